/*
 * Extra key, close code and action string for picture-in-picture controls.
 */
package com.ralleria.android.neutron.commons.pictureinpicture

const val PIP_EXTRA_CONTROL_TYPE = "PIP_CONTROL_TYPE"
const val PIP_CONTROL_TYPE_CLOSE = 3
const val PIP_CONTROL_ACTIONS = "CLOSE_PIP_WINDOW"
