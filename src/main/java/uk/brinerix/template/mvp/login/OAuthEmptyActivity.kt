/*
 * Runs the OpenID Connect sign-in as a LoginView for LoginPresenter. On a fresh start only,
 * onCreate fetches the provider's configuration from its issuer. The browser flow returns to
 * onActivityResult, which exchanges the code for tokens held in AuthStateManager, and the access
 * token then drives presenter.login with an OpenIDLoginProvider. A device limit opens the device
 * list, whose result returns to the same onActivityResult and retries with the stored token. Every
 * failure shows a toast and ends the activity with RESULT_CANCELED.
 */
package uk.brinerix.template.mvp.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import java.net.HttpURLConnection
import java.net.URL
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import uk.brinerix.template.R
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.databinding.ActivityOauthEmptyBinding
import uk.brinerix.template.extensions.getDescriptionOrDefault
import uk.brinerix.template.models.dto.AuthenticationProvider
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BaseActivity
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter
import uk.brinerix.template.repositories.CrmRepositoryImpl
import uk.brinerix.template.utils.login.LoginProvider
import uk.brinerix.template.utils.login.OpenIDLoginProvider

/**
 * Sign-in through the server's OpenID Connect provider (AppAuth): the provider's page signs the
 * user in, its access token is exchanged for the app's session, and the activity ends with
 * RESULT_OK. It shows only a progress indicator meanwhile; an error or a cancel ends it.
 */
class OAuthEmptyActivity : BaseActivity(), LoginView {

    /**
     * Lazy, so the presenter is built on first use, with this activity as its view and a new
     * repository.
     */
    private val presenter: LoginPresenter by lazy { LoginPresenter(this, CrmRepositoryImpl()) }
    /**
     * Lazy, so connectionBuilder, declared below, is already set when the service is first built;
     * onDestroy disposes of it.
     */
    private val authService: AuthorizationService by lazy {
        AuthorizationService(this, AppAuthConfiguration.Builder().setConnectionBuilder(connectionBuilder).build())
    }

    /** The app's server is reached at its set address, http or https; other hosts through AppAuth's https-only default. */
    private val connectionBuilder = ConnectionBuilder { uri ->
        if (uri.toString().startsWith(ApiUtils.getBaseUrl())) URL(uri.toString()).openConnection() as HttpURLConnection
        else DefaultConnectionBuilder.INSTANCE.openConnection(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityOauthEmptyBinding>(this, R.layout.activity_oauth_empty)
        // A recreated activity skips this so the browser flow is not started twice; its result
        // still arrives through onActivityResult.
        if (savedInstanceState == null) startAuthorization()
    }

    /** The provider's endpoint is its issuer; a relative one is on the app's server. */
    private fun startAuthorization() {
        // If the server offers no OpenID provider, the activity ends through onError with the
        // localized unavailable message.
        val endpoint = getAuthProvider()?.authEndpoint ?: return onError(Error(presenter.loadString(getString(R.string.login_provider_unavailable_key))))
        // Example: an endpoint "/oidc" becomes getBaseUrl() + "oidc". Only the leading slash is
        // dropped before the path is appended to the base URL.
        val issuer = if (endpoint.startsWith("/")) ApiUtils.getBaseUrl() + endpoint.substring(1) else endpoint
        // Discovery uses the same connection builder, so an issuer on the app's own server may be
        // reached over plain http.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(issuer), { configuration, exception ->
            if (configuration == null) return@fetchFromIssuer onError(Error(exception?.errorDescription ?: exception?.message))
            // Authorization code flow, with the client id and redirect URI taken from resources;
            // the openid scope marks the request as OpenID Connect.
            val request = AuthorizationRequest.Builder(configuration, getString(R.string.oauth_client_id), ResponseTypeValues.CODE,
                Uri.parse(getString(R.string.oauth_redirect_uri))).setScope("openid profile email").build()
            startActivityForResult(authService.getAuthorizationRequestIntent(request), AUTHORIZATION_CODE)
        }, connectionBuilder)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // The device list returns here after a device limit. RESULT_OK means a device was
            // freed, so sign-in is retried with the stored access token; any other result cancels.
            requestCode == DeviceListActivity.DEVICE_LIST_CODE && resultCode == RESULT_OK -> loginWithAccessToken()
            requestCode == DeviceListActivity.DEVICE_LIST_CODE -> finishWith(RESULT_CANCELED)
            requestCode == AUTHORIZATION_CODE -> exchangeCode(data)
        }
    }

    private fun exchangeCode(data: Intent?) {
        val response = data?.let { AuthorizationResponse.fromIntent(it) }
        val exception = data?.let { AuthorizationException.fromIntent(it) }
        // Both outcomes are recorded in the shared auth state before either is acted on.
        AuthStateManager.state.update(response, exception)
        // No response and no exception means the flow ended without a result, which counts as a
        // cancel rather than an error.
        if (response == null) return if (exception != null) onError(Error(exception.errorDescription)) else finishWith(RESULT_CANCELED)
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, tokenException ->
            AuthStateManager.state.update(tokenResponse, tokenException)
            AuthStateManager.saveState()
            if (tokenResponse?.accessToken == null) onError(Error(tokenException?.errorDescription)) else loginWithAccessToken()
        }
    }

    private fun loginWithAccessToken() {
        // With no stored access token there is nothing to sign in with, so the activity ends as
        // cancelled.
        val token = AuthStateManager.state.accessToken ?: return finishWith(RESULT_CANCELED)
        // A missing provider name is passed as an empty string.
        presenter.login(OpenIDLoginProvider(token, getAuthProvider()?.provider.orEmpty(), presenter.appLanguage))
    }

    override fun displayLoading(isLoading: Boolean) {}

    override fun onError(error: Error?) {
        Toast.makeText(this, error.getDescriptionOrDefault(), Toast.LENGTH_SHORT).show()
        finishWith(RESULT_CANCELED)
    }

    /**
     * The device list's result is handled in onActivityResult under DEVICE_LIST_CODE.
     */
    override fun onDeviceLimit(temporaryAuthToken: String?, temporaryAccountToken: String?) =
        LoginActivity.startDeviceListForLimit(this, temporaryAuthToken, temporaryAccountToken)

    override fun reloadAppSettings(onFinish: Runnable?) {
        // Settings are reloaded by a splash screen presenter bound to this activity;
        // LoginPresenter waits for onFinish before it reports success.
        SplashScreenPresenter(this).loadConfigs { onFinish?.run() }
    }

    override fun displayLoginSuccessful(hasSubscriptionActive: Boolean) {
        presenter.getActiveSubscriptions(this)
        // The caller receives RESULT_OK only after a full sign-in, including the account load and
        // the settings reload.
        finishWith(RESULT_OK)
    }

    private fun finishWith(result: Int) {
        setResult(result)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AppAuth service's browser connection; detaching the presenter drops the
        // view, so later callbacks do nothing.
        authService.dispose()
        presenter.detach()
    }

    companion object {
        /**
         * The request code for the browser flow. It must differ from
         * DeviceListActivity.DEVICE_LIST_CODE, which onActivityResult checks first.
         */
        private const val AUTHORIZATION_CODE = 30

        /** True when the server signs users in through OpenID Connect rather than the login form. */
        @JvmStatic
        fun presentOAuth(): Boolean = LoginProvider.hasAuthTypeOAuth()

        /** The server's OpenID Connect provider, or null. */
        @JvmStatic
        fun getAuthProvider(): AuthenticationProvider? = LoginProvider.getProvider("openid_connect")

        /** The sign-in screen the server's providers call for. */
        @JvmStatic
        fun newOauthOrLoginIntent(context: Context): Intent =
            Intent(context, if (presentOAuth()) OAuthEmptyActivity::class.java else LoginActivity::class.java)
    }
}
