package com.zensazo.android.common.base.activity;

/** A YtkActivity that binds its views itself: setContentView leaves out the Injector. */
public abstract class YtkAaActivity extends YtkActivity {
}
