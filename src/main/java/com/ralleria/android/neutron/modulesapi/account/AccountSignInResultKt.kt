/*
 * Stores and reads an AccountSignInResult as an Intent extra under one private key.
 */
package com.ralleria.android.neutron.modulesapi.account

import android.content.Intent

private const val EXTRA_ACCOUNT_SIGN_RESULT = "EXTRA_ACCOUNT_SIGN_RESULT"

fun Intent.put(result: AccountSignInResult): Intent = putExtra(EXTRA_ACCOUNT_SIGN_RESULT, result)

/**
 * Throws if the extra is absent, so check isAccountSignInResult first.
 */
fun Intent.get(): AccountSignInResult = getParcelableExtra<AccountSignInResult>(EXTRA_ACCOUNT_SIGN_RESULT)!!

fun Intent?.isAccountSignInResult(): Boolean = this != null && hasExtra(EXTRA_ACCOUNT_SIGN_RESULT)
