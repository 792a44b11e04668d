/*
 * Value object joining a symbol's string resource id, its sound resource id and its
 * SymbolResourceType; equals and hashCode both use all three fields, so descriptions work as set
 * members such as the previous board's symbols.
 */
package com.dalvario.englishletterpairslite;

public class SymbolDescription {
    private int symbolId;
    private int symbolSoundId;
    private SymbolResourceType symbolResourceType;

    public SymbolDescription(int symbolId, int symbolSoundId, SymbolResourceType symbolResourceType) {
        this.symbolId = symbolId;
        this.symbolSoundId = symbolSoundId;
        this.symbolResourceType = symbolResourceType;
    }

    public int getSymbolId() {
        return symbolId;
    }

    public int getSymbolSoundId() {
        return symbolSoundId;
    }

    public SymbolResourceType getSymbolResourceType() {
        return symbolResourceType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Multiply-by-31 hash over all three fields; with symbolId 5, a null type and sound 7,
        // result goes 1, then 36, then 1116, then 34603.
        result = prime * result + symbolId;
        result = prime * result
                + ((symbolResourceType == null) ? 0 : symbolResourceType.hashCode());
        result = prime * result + symbolSoundId;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rejects subclasses, so a subclass instance never equals a plain
        // SymbolDescription even with matching fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SymbolDescription other = (SymbolDescription) obj;
        if (symbolId != other.symbolId) {
            return false;
        }
        // Enum constants are singletons, so a reference check is enough, and two null types count
        // as equal, matching the 0 hash for null.
        if (symbolResourceType != other.symbolResourceType) {
            return false;
        }
        if (symbolSoundId != other.symbolSoundId) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SymbolDescription [symbolId=");
        builder.append(symbolId);
        builder.append(", symbolSoundId=");
        builder.append(symbolSoundId);
        builder.append(", symbolResourceType=");
        builder.append(symbolResourceType);
        builder.append("]");
        return builder.toString();
    }

}
