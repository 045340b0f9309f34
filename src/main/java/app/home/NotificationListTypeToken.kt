/*
 * Subclass of Gson TypeToken that captures List<NotificationModel> for decoding the notifications
 * array.
 */
package app.home

import app.model.NotificationModel
import com.google.gson.reflect.TypeToken as a_2

class NotificationListTypeToken : a_2<List<NotificationModel>>()
