/*
 * Kinds of resource a symbol stands for: letter, digit or color.
 */
package com.dalvario.englishletterpairslite;

public enum SymbolResourceType {
    Letter,
    Digit,
    Color
}
