/*
 * A Gson TypeToken subclass whose captured type is WalletData, for use where Gson needs a Type.
 */
package app.sendmoney

import app.model.WalletData
import com.google.gson.reflect.TypeToken

class WalletTypeToken : TypeToken<WalletData>()
