package com.dalnonia.base.component

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Activity whose content is the view binding named by its type argument. The binding is built
 * before subclasses run their own onCreate code.
 */
open class BaseActivityVB<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set only after super.onCreate, so no binding access may happen in code
        // that super.onCreate reaches.
        super.onCreate(savedInstanceState)
        // javaClass is the runtime subclass, so VB is found even when it is fixed a few levels
        // down, as in a screen extending MyBaseActivity<SomeBinding>.
        binding = inflateBinding(javaClass, LayoutInflater::class.java) { it.invoke(null, layoutInflater) }
        setContentView(binding.root)
    }
}

/**
 * Finds the concrete ViewBinding class among the type arguments of [cls]'s superclasses and calls
 * its static inflate method with the given parameter types.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    cls: Class<*>,
    vararg params: Class<*>,
    call: (java.lang.reflect.Method) -> Any?,
): VB {
    var type: Class<*>? = cls
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach { arg ->
                if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                    // The first ViewBinding argument wins; inflate is static, which is why callers
                    // invoke it with a null receiver.
                    return call(arg.getMethod("inflate", *params)) as VB
                }
            }
        }
        type = type.superclass
    }
    // Reached when no superclass fixes VB to a concrete class, for example a subclass that is
    // itself still generic in VB.
    throw IllegalStateException("No ViewBinding type argument on ${cls.name}")
}
