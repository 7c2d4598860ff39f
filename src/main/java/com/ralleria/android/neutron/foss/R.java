package com.ralleria.android.neutron.foss;

public final class R {
  private R() {
  }
}
