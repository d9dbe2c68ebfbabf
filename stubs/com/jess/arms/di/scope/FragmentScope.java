package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Stand-in for the MVP framework's scope of a fragment's component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
