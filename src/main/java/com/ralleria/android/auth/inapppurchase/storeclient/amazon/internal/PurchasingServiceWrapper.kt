package com.ralleria.android.auth.inapppurchase.storeclient.amazon.internal

// Package name of the Amazon App Tester client.
private const val AMAZON_APP_TESTER_PACKAGE = "com.amazon.sdktestclient"
