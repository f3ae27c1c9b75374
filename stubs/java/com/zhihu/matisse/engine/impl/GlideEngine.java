/*
 * Stand-in for com.zhihu.matisse's Glide image engine: the system's picker draws its own previews.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
