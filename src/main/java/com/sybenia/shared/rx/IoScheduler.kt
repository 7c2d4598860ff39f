package com.sybenia.shared.rx

import javax.inject.Qualifier

/** Marks the scheduler for input and output work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler
