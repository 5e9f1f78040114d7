// Small replacement for the Fast Android Networking library (not served by the registries here).
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
