/*
 * An abstract base that joins a main-thread coroutine dispatcher with Delay, so subclasses can
 * implement both dispatching and timed resumption.
 */
package app.dispatch2

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class DispatchTask : MainCoroutineDispatcher(), Delay
