/*
 * Subclassing Gson's TypeToken captures WalletData as the type argument.
 */
package app.sendmoney

import app.model.WalletData
import com.google.gson.reflect.TypeToken as a_2

class WalletArgs : a_2<WalletData>() {

}
