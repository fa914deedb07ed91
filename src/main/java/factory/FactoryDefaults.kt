package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/** The default body of ViewModelProvider.Factory.create(Class, CreationExtras) under an invented holder name. */
object FactoryDefaults {
    @JvmStatic fun <T : ViewModel> create(factory: ViewModelProvider.Factory, modelClass: Class<T>, extras: CreationExtras): T = factory.create(modelClass)
}
