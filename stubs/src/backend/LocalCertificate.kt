// Part of the backend replacement (stubs/): the certificate of this machine (localhost) that the
// Auth0 stand-in serves HTTPS with (Auth0's SDK takes only HTTPS domains). It is made once per JVM
// by the JDK's keytool, self-signed; a client trusts it through its JVM's trust store (for
// example -Djavax.net.ssl.trustStore=<trustStore> -Djavax.net.ssl.trustStorePassword=changeit).
package backend

import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object LocalCertificate {
    const val PASSWORD = "changeit"

    private val folder: File = Files.createTempDirectory("local-certificate").toFile().apply { deleteOnExit() }

    /** The key and certificate for localhost and 127.0.0.1 (PKCS12). */
    val keyStore: File = File(folder, "localhost.p12").also { file ->
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val made = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", file.path, "-storepass", PASSWORD, "-keypass", PASSWORD,
        ).redirectErrorStream(true).start()
        check(made.waitFor() == 0) { "keytool: " + made.inputStream.readBytes().decodeToString() }
        file.deleteOnExit()
    }

    /** The certificate alone, as a trust store (PKCS12) for the clients of the stand-in. */
    val trustStore: File = File(folder, "trust.p12").also { file ->
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val trust = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        trust.setCertificateEntry("localhost", keys.getCertificate("localhost"))
        file.outputStream().use { trust.store(it, PASSWORD.toCharArray()) }
        file.deleteOnExit()
    }

    val serverContext: SSLContext by lazy {
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val managers = KeyManagerFactory.getInstance("SunX509").apply { init(keys, PASSWORD.toCharArray()) }.keyManagers
        SSLContext.getInstance("TLS").apply { init(managers, null, null) }
    }
}
