/*
 * getEntryDirection and getExitDirection use BidiCharIterator to scan text forward or backward,
 * counting explicit embedding levels to find the direction in force at its start or end.
 * unicodeWrap pairs them with a caller-supplied heuristic, which must be a
 * TextDirectionHeuristics.HeuristicBase. It adds an entry mark when flag bit 2 is set, wraps the
 * text in an embedding when its direction differs from the formatter's, then appends an exit mark
 * that may be empty. Fields are final, and DEFAULT_LTR and DEFAULT_RTL are shared instances.
 */
package compat.util;

import android.text.SpannableStringBuilder;

/** Wraps text in Unicode bidi marks and embeddings so that it shows correctly in a context of a given direction. */
public final class BidiFormatter {
    /**
     * Set in the static block below; with LRM_STRING, these are the one-character marks
     * unicodeWrap puts before and after the text.
     */
    public static final String RLM_STRING;
    public static final String LRM_STRING = Character.toString((char)8206);
    /**
     * Both defaults use flags 2, which turns on the entry mark, and the FIRST_STRONG_LTR
     * heuristic.
     */
    public static final BidiFormatter DEFAULT_LTR;
    public static final BidiFormatter DEFAULT_RTL;
    public final boolean isRtl;
    /**
     * Only the 2 bit is read: when set, unicodeWrap prepends an entry mark.
     */
    public final int flags;
    public final BidiOptions textDirectionHeuristic;
    public BidiFormatter(boolean isRtl, int flags, TextDirectionHeuristics.ConstantHeuristic heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }
    static {
        TextDirectionHeuristics.ConstantHeuristic constantHeuristic = TextDirectionHeuristics.FIRST_STRONG_LTR;
        RLM_STRING = Character.toString((char)8207);
        DEFAULT_LTR = new BidiFormatter(false, 2, constantHeuristic);
        DEFAULT_RTL = new BidiFormatter(true, 2, constantHeuristic);
    }

    /** Direction at the start of the text: 1 for RTL, -1 for LTR, 0 if unknown. */
    public static int getEntryDirection(CharSequence str) {
        // Walks forward one code point at a time. Directionality values follow Character's
        // constants: 0 is strong LTR, 1 and 2 are strong RTL, 9 is boundary neutral, 14/15 and
        // 16/17 open LTR and RTL embeddings or overrides, and 18 pops one.
        BidiCharIterator dirCharIterator = new BidiCharIterator(str);
        dirCharIterator.index = 0;
        // Stays 0 until a character that is not an embedding control or boundary neutral appears
        // inside an embedding; the forward scan stops there.
        int firstNonEmptyLevel = 0;
        // Direction of the most recently opened embedding (-1 LTR, 1 RTL), reset to 0 by a pop;
        // embeddingLevel counts open embeddings.
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = dirCharIterator.index;
            if (index < dirCharIterator.length && firstNonEmptyLevel == 0) {
                CharSequence text = dirCharIterator.text;
                byte directionality;
                // step forward over one code point
                if (Character.isHighSurrogate(dirCharIterator.lastChar = text.charAt(index))) {
                    int codePointAt = Character.codePointAt(text, dirCharIterator.index);
                    dirCharIterator.index += Character.charCount(codePointAt);
                    directionality = Character.getDirectionality(codePointAt);
                } else {
                    dirCharIterator.index++;
                    char c = dirCharIterator.lastChar;
                    // Characters below 1792 use the precomputed table; others query Character
                    // directly.
                    directionality = c < 1792 ? BidiCharIterator.DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
                }
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        // Boundary neutrals (9) never decide direction and are skipped.
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                        }
                    } else if (embeddingLevel == 0) {
                        // A strong character outside any embedding decides the result at once.
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    return -1;
                }
                // Reached for weak characters at any level and for strong ones inside an
                // embedding: at level 0 the scan goes on, otherwise it stops.
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            // End of text with nothing decisive outside embeddings gives 0.
            if (firstNonEmptyLevel == 0) {
                return 0;
            }
            // Example: an RTL embedding opener followed by 'a' stops at 'a' on level 1 with
            // embeddingDirection 1, so 1 is returned even though 'a' is LTR.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // embeddingDirection is 0 here only after a pop. Walking back from the stop point,
            // each pop raises the level and each non-matching opener lowers it, until the opener
            // of the stop level gives the answer.
            while (dirCharIterator.index > 0) {
                switch (dirCharIterator.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
                }
                embeddingLevel--;
            }
            return 0;
        }
    }

    /** Direction at the end of the text: 1 for RTL, -1 for LTR, 0 if unknown. */
    public static int getExitDirection(CharSequence str) {
        // Walks backward from the end. lastNonEmptyLevel is recorded from the first decisive
        // character found. Continuing the outer loop reloads embeddingLevel with that same value,
        // so the backward scan simply resumes.
        BidiCharIterator dirCharIterator = new BidiCharIterator(str);
        dirCharIterator.index = dirCharIterator.length;
        int lastNonEmptyLevel = 0;
        outer:
        while (true) {
            int embeddingLevel = lastNonEmptyLevel;
            while (dirCharIterator.index > 0) {
                byte directionality = dirCharIterator.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality == 9) {
                            continue;
                        }
                        switch (directionality) {
                        case 14:
                        case 15:
                            // Seen from the end, an opener closes the embedding just passed. If it
                            // opened the recorded level, it decides the direction; otherwise the
                            // level drops.
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            // A pop seen from the end means an embedding is being entered.
                            embeddingLevel++;
                            continue;
                        default:
                            // A weak character records its level only when none has been recorded
                            // yet.
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                        }
                    } else {
                        if (embeddingLevel == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel != 0) {
                            continue;
                        }
                    }
                } else {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
                // Example: RTL opener, 'a', pop. The pop raises the level to 1, 'a' records level
                // 1, and the opener matches, so 1 is returned.
                lastNonEmptyLevel = embeddingLevel;
                continue outer;
            }
            return 0;
        }
    }

    /**
     * Returns null for null text. Otherwise it builds a new builder: optional entry mark, the text
     * (embedded when its direction differs from isRtl), then the exit mark. Example: DEFAULT_LTR
     * returns "abc" unchanged, but text whose first strong character is RTL becomes LRM, an RTL
     * embedding of the text, then LRM.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str, BidiOptions options) {
        if (str == null) {
            return null;
        }
        // Any other BidiOptions implementation fails here with ClassCastException.
        TextDirectionHeuristics.HeuristicBase heuristic = (TextDirectionHeuristics.HeuristicBase) options;
        int length = str.length();
        boolean isRtlText = heuristic.isRtlText(str, length);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            // ALWAYS_RTL and ALWAYS_LTR have no estimator and return their constant, so isRtlStart
            // always equals isRtlText.
            boolean isRtlStart = (isRtlText ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtlText(str, str.length());
            // An LTR context gets LRM when the text or its entry direction is RTL. An RTL context
            // gets RLM when the text or its entry direction is LTR. Otherwise nothing is added.
            spannableStringBuilder.append(!this.isRtl && (isRtlStart || getEntryDirection(str) == 1) ? LRM_STRING : this.isRtl && (!isRtlStart || getEntryDirection(str) == -1) ? RLM_STRING : "");
        }
        // The embedding opener matches the text's own direction and is closed right after the
        // text.
        if (isRtlText != this.isRtl) {
            spannableStringBuilder.append(isRtlText ? '\u202b' : '\u202a');
            spannableStringBuilder.append(str);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(str);
        }
        boolean isRtlEnd = (isRtlText ? TextDirectionHeuristics.ALWAYS_RTL : TextDirectionHeuristics.ALWAYS_LTR).isRtlText(str, str.length());
        // Appended even when flag bit 2 is clear. An LTR context gets LRM when the text or its
        // exit is RTL, and otherwise nothing. An RTL context keeps RLM unless the text is RTL and
        // its exit is not LTR.
        String mark = RLM_STRING;
        if (!this.isRtl && (isRtlEnd || getExitDirection(str) == 1)) {
            mark = LRM_STRING;
        } else if (!this.isRtl || isRtlEnd && getExitDirection(str) != -1) {
            mark = "";
        }
        spannableStringBuilder.append(mark);
        return spannableStringBuilder;
    }


    /**
     * Cursor shared by the two direction scans: index is a position between chars, and lastChar is
     * the char last read.
     */
    public static final class BidiCharIterator {
        public final CharSequence text;
        public final int length;
        public int index;
        public char lastChar;

        public BidiCharIterator(CharSequence str) {
            this.text = str;
            this.length = str.length();
        }
        /**
         * Caches Character.getDirectionality for the first 1792 chars to avoid repeated lookups.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[1792];
        static {
            for (int i = 0; i < 1792; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Requires index > 0 (callers check it). A low surrogate steps back over the whole pair
         * and reports the full code point's directionality.
         */
        public final byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.lastChar;
            return c < 1792 ? DIRECTIONALITY_TABLE[c] : Character.getDirectionality(c);
        }
    }
}
