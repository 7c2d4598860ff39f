package com.sybenia.android.neutron.search.content.ui;

public final class R {
  private R() {
  }
}
