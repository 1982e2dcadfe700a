package uk.brinerix.template.mvp.biometricAuthentication

import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Presenter of the biometric sign-in; its popups read the server's strings through it.
 */
class BiometricAuthenticationPresenter : BasePresenter(true)
