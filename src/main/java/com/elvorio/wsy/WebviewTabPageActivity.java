package com.elvorio.wsy;

/**
 * The page for links on the shop's own host.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
