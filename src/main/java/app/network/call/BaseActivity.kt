/*
 * Base for data-binding activities: it rebuilds the base context in the saved language, then
 * onCreate builds the binding, hands it the view model, sets it as content, blocks screenshots and
 * finally calls setupViews. Subclasses supply createBinding, viewModel and setupViews.
 */
package app.network.call

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.evdaza.refahplus.utils.PrefSecureHelper
import java.util.Locale

/**
 * پایه عمومی اکتیویتی بدون تزریق Hilt در این فایل
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : AppCompatActivity() {
    /**
     * Set in attachBaseContext, so it already exists when onCreate and setupViews run.
     */
    lateinit var prefSecureHelper: PrefSecureHelper


    final override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            prefSecureHelper = PrefSecureHelper(it)
            val language = prefSecureHelper.language
            super.attachBaseContext(createLocalizedContext(it, language))
        }
    }
    companion object {
        /**
         * Changes the process-wide default locale as well as the returned context's configuration;
         * returns null when context is null.
         */
        fun createLocalizedContext(context: Context?, language: String): Context? {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = Configuration(context?.resources?.configuration)
            configuration.setLocale(locale)
            return context?.createConfigurationContext(configuration)
        }
    }

    // ViewBinding
    protected abstract fun createBinding(): B
    /**
     * Renames the property getter on the JVM so it does not clash with the explicit getBinding
     * below.
     */
    @get:JvmName("binding")
    lateinit var binding: B

    /** The binding as its Java-style callers read it. */
    fun getBinding(): B = binding

    // ViewModel
    abstract val viewModel: VM

    open fun createViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // مقداردهی binding و viewModel
        binding = createBinding()
        binding.lifecycleOwner = this
        // 2 is the data binding variable id of the view model
        binding.setVariable(2, createViewModel())
        setContentView(binding.root)

        // جلوگیری از اسکرین‌شات
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Runs last, so subclasses can rely on the binding, the view model variable and the
        // content view being in place.
        setupViews()
    }

    override fun onDestroy() {
        // Clears keep-screen-on before destruction; this class never sets that flag itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
    }


        // ✅ متد که در Activity override می‌شه
        protected abstract fun setupViews()

}
