package com.ralleria.android.neutron.helpshift.internal

import com.helpshift.support.Support

/** The help desk's delegate, as the wrapper listens to it. */
internal interface HelpshiftDelegate : Support.Delegate
