// Stand-in for the maker's base library (com.tordatix.base): the view models' base, a ViewModel that
// the base activities add as a lifecycle observer.
package com.tordatix.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), DefaultLifecycleObserver
