package app.di2

import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.ui.obmemex.ObmemexNfcService
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The NFC service that the system starts gets its helper from MyApp's graph before it runs. */
@RunWith(RobolectricTestRunner::class)
class ServiceInjectionTest {

    @Before
    fun installKeyStore() {
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun nfcServiceIsInjectedWithTheAppsObmemexHelper() {
        val service = Robolectric.setupService(ObmemexNfcService::class.java)
        val component = (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent
        assertSame(component.obmemexHelperProvider.get(), service.obmemexHelper)
    }
}
