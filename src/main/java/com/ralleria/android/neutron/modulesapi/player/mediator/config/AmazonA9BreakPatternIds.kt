package com.ralleria.android.neutron.modulesapi.player.mediator.config

/**
 * The Amazon A9 ad break pattern ids that the player is given; none by default.
 */
class AmazonA9BreakPatternIds
