/*
 * Declares the consent contract: a banner check as a Single, consent and preference flows started
 * from an activity that return a Disposable, a GDPR update stream and reset hooks.
 */
package com.quadafen.android.cmp

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

interface ConsentManagement {

    fun warmUp()
    fun shouldShowBanner(): Single<Boolean>
    fun startConsentFlow(activity: AppCompatActivity): Disposable
    fun showManagePreferences(activity: AppCompatActivity): Disposable
    val gdprUpdates: Observable<GdprUpdate>
    val ccpaOption: String
    fun isConsentBannerShown(): Boolean
    fun resetSDK()
    fun resetListener(fragmentActivity: FragmentActivity)
}
