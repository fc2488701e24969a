/*
 * Application subclass that adds nothing to MiddleApplication's inherited behavior.
 */
package com.evmevex.yxads;

import a.b.c.MiddleApplication;

public class MyApplication extends MiddleApplication {
}
