package com.bravano.vvportal;

/**
 * The server settings the app reads from its resources at start.
 */
public class AppConfig {
    public final String baseUrl;

    public AppConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
