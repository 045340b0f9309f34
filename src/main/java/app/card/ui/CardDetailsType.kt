package app.card.ui

import app.model.CustomerOrderDetails
import cd.a_2

/**
 * Type token for CustomerOrderDetails, matching the CityListType pattern.
 */
class CardDetailsType : a_2<CustomerOrderDetails>()
