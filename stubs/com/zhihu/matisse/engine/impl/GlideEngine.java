/*
 * Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl), which no registry serves:
 * the engine the app hands to Matisse.imageEngine. The system's picker draws its own thumbnails.
 */
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
