/*
 * Gson TypeToken subclass that captures CustomerOrderDetails as a reflectable type.
 */
package app.card.ui

import app.model.CustomerOrderDetails
import com.google.gson.reflect.TypeToken

class CardDetailsType : TypeToken<CustomerOrderDetails>()
