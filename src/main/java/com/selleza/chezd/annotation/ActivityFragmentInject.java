/*
 * Runtime-retained annotation for classes that carries a layout id; contentViewId is -1 whenever
 * the annotation leaves it unset.
 */
package com.selleza.chezd.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Activity,Fragment 注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ActivityFragmentInject {
    int contentViewId() default -1;
}
