/*
 * Heuristics that decide whether text is right-to-left. Every HeuristicBase holds an optional
 * DirectionEstimator and a fallback from defaultIsRtl. isRtlText asks the estimator first and
 * falls back when it has none or the estimator reports no decision. ALWAYS_LTR and ALWAYS_RTL
 * always return their constant, while the FIRST_STRONG pair let the first strong character decide.
 */
package compat.util;

public final class TextDirectionHeuristics {
    /**
     * A null estimator makes isRtlText return the constant for any valid input.
     */
    public static final ConstantHeuristic ALWAYS_LTR = new ConstantHeuristic(null, false);
    public static final ConstantHeuristic ALWAYS_RTL = new ConstantHeuristic(null, true);
    public static final ConstantHeuristic FIRST_STRONG_LTR;
    public static final ConstantHeuristic FIRST_STRONG_RTL;
    public static final class ConstantHeuristic extends HeuristicBase {
        public final boolean defaultIsRtl;
        public ConstantHeuristic(TextDirectionHeuristics.FirstStrongHeuristic firstStrongHeuristic, boolean defaultIsRtl) {
            super(firstStrongHeuristic);
            this.defaultIsRtl = defaultIsRtl;
        }
        @Override
        public final boolean defaultIsRtl() {
            return this.defaultIsRtl;
        }
    }
    static {
        // Both share the singleton estimator and differ only in the fallback used when no strong
        // character is found.
        FirstStrongHeuristic boolHeuristic = FirstStrongHeuristic.INSTANCE;
        FIRST_STRONG_LTR = new ConstantHeuristic(boolHeuristic, false);
        FIRST_STRONG_RTL = new ConstantHeuristic(boolHeuristic, true);
    }
    public static abstract class HeuristicBase implements BidiOptions {
        public final DirectionEstimator estimator;
        public HeuristicBase(FirstStrongHeuristic firstStrongHeuristic) {
            this.estimator = firstStrongHeuristic;
        }

        public abstract boolean defaultIsRtl();

        public final boolean isRtlText(CharSequence charSequence, int i) {
            // i is the count of leading chars to examine and must lie in 0..length; anything else,
            // or null text, throws IllegalArgumentException.
            if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
                throw new IllegalArgumentException();
            }
            if (this.estimator != null) {
                int estimateDirection = this.estimator.estimateDirection(charSequence, i);
                // Estimator result 0 means RTL (true), 1 means LTR (false), and any other value
                // uses the fallback.
                return estimateDirection != 0 ? estimateDirection != 1 ? defaultIsRtl() : false : true;
            }
            return defaultIsRtl();
        }
    }
    /** Returns 0 for RTL, 1 for LTR and 2 when the direction is undetermined. */
    public interface DirectionEstimator {
        int estimateDirection(CharSequence charSequence, int i);
    }

    public static final class FirstStrongHeuristic implements DirectionEstimator {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();
        @Override
        public final int estimateDirection(CharSequence charSequence, int i) {
            // Scans only the first i chars and stops at the first decision. Example: "1 a" skips
            // the number and space, which hit the default case, then 'a' gives 1.
            int i3 = 2;
            for (int i4 = 0; i4 < i && i3 == 2; i4++) {
                byte directionality = Character.getDirectionality(charSequence.charAt(i4));
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        i3 = 0;
                        continue;
                    }
                    switch (directionality) {
                    case 14:
                    case 15:
                        // LTR embedding openers leave the switch and reach the LTR result below.
                        break;
                    case 16:
                    case 17:
                        i3 = 0;
                        continue;
                    default:
                        i3 = 2;
                        continue;
                    }
                }
                i3 = 1;
            }
            return i3;
        }
    }
}
