package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models.
 */
open class BaseViewModel : ViewModel()
