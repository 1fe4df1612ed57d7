package dk.torberel.app

import devices.keystore.SoftwareKeyStore

/**
 * The app as the tests run it (robolectric.properties): the software keystore of stubs/devices
 * stands in for the device's before the app makes its key at start.
 */
class TestApp : App()
{
    override fun onCreate()
    {
        SoftwareKeyStore.install()
        super.onCreate()
    }
}
