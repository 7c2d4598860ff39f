// Stand-in for the sign-in client's network services: its calls go to the in-process sign-in service stand-in.
package standin.signin

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import kotlin.reflect.KClass

/** Answers each service interface with the sign-in service, which implements them all. */
class SignInNetworkServices(private val signInService: SignInService) : NetworkServicesFactory {
    override fun <T : Any> create(service: KClass<T>): T = service.java.cast(signInService)!!
}
