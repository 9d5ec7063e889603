/*
 * Installs a Java security provider under the name the Android keystore uses, backing its
 * KeyStore, AES KeyGenerator and RSA KeyPairGenerator services with two in-memory maps shared by
 * all three classes. The generators take the alias and key size from the KeyGenParameterSpec they
 * are initialized with, create the real key with a JDK provider and record it under that alias.
 * Store then answers lookups from the same maps. install must run before any code asks for these
 * services, and entries stay in the maps until deleteEntry removes them.
 */
package life.league.messaging

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which the JVM lacks: AES keys made by its KeyGenerator
 * and RSA key pairs made by its KeyPairGenerator (with a certificate holding the public key) are
 * kept in memory under the spec's alias, so the app's encrypted preferences and Auth0's credentials
 * storage open in tests.
 */
object FakeAndroidKeyStore {
    /**
     * Secret keys by alias, written by Generator and by setKeyEntry and read by Store.
     */
    private val keys = mutableMapOf<String, SecretKey>()
    /**
     * RSA pairs by alias, written only by PairGenerator. If an alias is in both maps, engineGetKey
     * returns the secret key, because it checks this map second.
     */
    private val pairs = mutableMapOf<String, KeyPair>()

    fun install() {
        // One installed by an earlier test class's sandbox makes that sandbox's classes (its
        // KeyGenParameterSpec is not this one's): it is replaced by this sandbox's.
        val installed = Security.getProvider("AndroidKeyStore")
        // A provider from this class loader means this sandbox is already set up, so nothing is
        // done. Otherwise the old one is removed first, because Security.addProvider does not add
        // a provider whose name is already installed.
        if (installed != null && installed.javaClass.classLoader == FakeAndroidKeyStore::class.java.classLoader) return
        Security.removeProvider("AndroidKeyStore")
        // Each entry maps a service type and algorithm to a class name that the JCA instantiates
        // by reflection, so Store, Generator and PairGenerator must stay public with no-argument
        // constructors.
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "test keystore") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
                put("KeyPairGenerator.RSA", PairGenerator::class.java.name)
            }
        })
    }

    /**
     * Every alias in either map counts as a key entry. Certificate entries, creation dates,
     * storing and loading do nothing, so load(null) succeeds and no data leaves the maps.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias] ?: pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        /**
         * Only RSA aliases have a certificate. It carries the generated public key, so code that
         * reads the public key from the certificate or its one-element chain gets the pair's key.
         */
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { pair ->
            object : Certificate("X.509") {
                override fun getEncoded() = pair.public.encoded
                override fun verify(key: PublicKey) = Unit
                override fun verify(key: PublicKey, sigProvider: String) = Unit
                override fun toString() = "certificate of $alias"
                override fun getPublicKey() = pair.public
            }
        }
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted here, because any other key type fails the cast.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias); pairs.remove(alias) }
        /**
         * The two key sets are joined as a set, so an alias present in both maps is listed once.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys + pairs.keys)
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias) || pairs.containsKey(alias)
        override fun engineSize() = keys.size + pairs.size
        override fun engineIsKeyEntry(alias: String) = engineContainsAlias(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Defaults to 2048 bits and an empty alias when it is initialized with only a size, so the
     * pair is then recorded under the empty alias.
     */
    class PairGenerator : KeyPairGeneratorSpi() {
        private var alias = ""
        private var size = 2048
        override fun initialize(keysize: Int, random: SecureRandom?) { size = keysize }
        /**
         * Any spec other than KeyGenParameterSpec fails the cast. A key size of zero or less falls
         * back to 2048.
         */
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            size = spec.keySize.takeIf { it > 0 } ?: 2048
        }
        /**
         * Names the JDK provider explicitly, so the pair comes from the JDK rather than from this
         * provider's own RSA entry. The pair is recorded under the alias before it is returned.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.generateKeyPair().also { pairs[alias] = it }
    }

    /**
     * Same pattern as PairGenerator with a 256-bit default. Initializing with only a random source
     * keeps the earlier alias and size.
     */
    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            size = spec.keySize.takeIf { it > 0 } ?: 256
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        /**
         * Generated by the JDK's AES implementation at the chosen size and stored under the alias,
         * which is what Store's getKey later returns.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(size) }.generateKey().also { keys[alias] = it }
    }
}
