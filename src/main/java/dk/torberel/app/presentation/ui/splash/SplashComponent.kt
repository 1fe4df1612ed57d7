/*
 * Splash fragment that shows the logo from AppConfigs.logoProvider on each resume and can move on
 * to a WelcomeComponent or a LoginComponent. Both navigation methods follow the same steps:
 * inflate the transitions, attach them to this fragment and the new one, then replace containerFl
 * in one back-stack transaction. That transaction carries the logo ImageView as a shared element
 * named torberelLogoTransition. Both need this fragment's view to exist, since requireView throws
 * otherwise.
 */
package dk.torberel.app.presentation.ui.splash

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.config.AppConfigs
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.ui.login.components.LoginComponent
import no.torberel.activities.R

class SplashComponent : BaseFragment()
{

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        return inflater.inflate(R.layout.fragment_splash_component, container, false)
    }

    fun showWelcomeScreen()
    {
        // The move transition animates the shared logo, and slide_bottom is used both as this
        // fragment's exit and as the new fragment's enter.
        val enterMoveTransformation = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.move)
        val exitSlideTransformation = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.slide_bottom)


        val newFragment = WelcomeComponent()

        //Set up Transition Animations
        this.sharedElementReturnTransition = enterMoveTransformation
        this.exitTransition = exitSlideTransformation

        newFragment.sharedElementEnterTransition = enterMoveTransformation
        newFragment.enterTransition = exitSlideTransformation

        // With no fragmentManager, such as when detached, the transitions are still set but no
        // navigation happens.
        fragmentManager?.let {
            val transaction = it.beginTransaction()


            transaction.replace(R.id.containerFl, newFragment)
            // Adding the transaction to the back stack lets back return to this splash fragment.
            transaction.addToBackStack("root_fragment")
            val imgV = requireView().findViewById<ImageView>(ViewIds.logoIv)
            transaction.addSharedElement(imgV, "torberelLogoTransition")
            transaction.commit()
        }
    }

    fun showLoginScreen(goToSignUp:Boolean = false)
    {
        val enterMoveTransformation = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.move)
        val exitSlideTransformation = TransitionInflater.from(baseActivity).inflateTransition(android.R.transition.fade)


        val newFragment = LoginComponent()

        // goToSignUp, false by default, goes into the arguments under LoginComponent's own key so
        // the login fragment can read it.
        val bndl = Bundle()
        bndl.putBoolean(LoginComponent.goToSignUpKey(),goToSignUp)
        newFragment.arguments = bndl

        //Set up Transition Animations
        this.sharedElementReturnTransition = enterMoveTransformation
        this.exitTransition = exitSlideTransformation

        newFragment.sharedElementEnterTransition = enterMoveTransformation
        newFragment.enterTransition = exitSlideTransformation

        fragmentManager?.let {
            val transaction = it.beginTransaction()
            transaction.replace(R.id.containerFl, newFragment)
            transaction.addToBackStack("root_fragment")
            val imgV = requireView().findViewById<ImageView>(ViewIds.logoIv)
            transaction.addSharedElement(imgV, "torberelLogoTransition")
            transaction.commit()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()

        // Setting the image on every resume also refreshes it when this fragment comes back from
        // the back stack.
        val img = requireView().findViewById<ImageView>(ViewIds.logoIv)
        img.setImageResource(AppConfigs.logoProvider.logoResId())
    }

}
