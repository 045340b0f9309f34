package app.ui2

import app.model.WalletLimits
import cd.a_2

class ContentSpec : a_2<WalletLimits>()
