/*
 * Process-wide static registry: fourteen reference slots (thirteen component types plus one
 * PlaylistItem), twenty-eight int cached values, a status flag and three constants fixed in a
 * static initializer. Five hook methods share one identical body that visits the fourteen slots in
 * declaration order, copies each non-null one into a local and discards it, so none of them writes
 * a field. A sixth hook has an empty body. All members are static, so every caller in the process
 * sees the same values.
 */
package com.mivorio.dev477766.app466497;

/**
 * For holding a registry of global references.
 */
public final class Registry {
    /**
     * Each slot has no initializer, so it starts as null; the hooks below test for null before
     * reading.
     */
    private static FirstComponent firstComponent;
    private static SecondComponent secondComponent;
    private static ThirdComponent thirdComponent;
    private static FourthComponent fourthComponent;
    private static FifthComponent fifthComponent;
    private static SixthComponent sixthComponent;
    private static SeventhComponent seventhComponent;
    private static EighthComponent eighthComponent;
    private static NinthComponent ninthComponent;
    /**
     * The tenth slot holds a PlaylistItem, a BaseItem subtype, in place of a tenth component type;
     * the hooks still visit it tenth.
     */
    private static PlaylistItem playlistItem;
    private static EleventhComponent eleventhComponent;
    private static TwelfthComponent twelfthComponent;
    private static ThirteenthComponent thirteenthComponent;
    private static FourteenthComponent fourteenthComponent;

    /**
     * Blank final: it gets its one value in the static block rather than here, so it is not a
     * compile-time constant and reads of it are not inlined into other classes.
     */
    private static final boolean TIMEKEEPER_ENABLED;

    /**
     * Set to false in the static block, the same way as the flag above.
     */
    private static final boolean CLEAR_REFS;

    /**
     * Stored values.
     */
    private static int firstCachedValue = -1;
    /**
     * These initializers run in the order written, when the class is initialized and before the
     * static block below.
     */
    private static int secondCachedValue = -1;
    private static int thirdCachedValue = -1;
    private static int fourthCachedValue = -1;
    private static int fifthCachedValue = -1;
    /**
     * The one exception in the series: it starts at 0, where every other cached value starts at
     * -1.
     */
    private static int sixthCachedValue = 0;
    private static int seventhCachedValue = -1;
    private static int eighthCachedValue = -1;
    private static int ninthCachedValue = -1;
    private static int tenthCachedValue = -1;
    private static int eleventhCachedValue = -1;
    private static int twelfthCachedValue = -1;
    private static int thirteenthCachedValue = -1;
    private static int fourteenthCachedValue = -1;
    private static int fifteenthCachedValue = -1;
    private static int sixteenthCachedValue = -1;
    private static int seventeenthCachedValue = -1;
    private static int eighteenthCachedValue = -1;
    private static int nineteenthCachedValue = -1;
    private static int twentiethCachedValue = -1;
    private static int twentyFirstCachedValue = -1;
    private static int twentySecondCachedValue = -1;
    private static int twentyThirdCachedValue = -1;
    private static int twentyFourthCachedValue = -1;
    private static int twentyFifthCachedValue = -1;
    private static int twentySixthCachedValue = -1;
    private static int twentySeventhCachedValue = -1;
    private static int twentyEighthCachedValue = -1;

    /**
     * Starts false; being non-final, it can change at run time, unlike the two flags above.
     */
    private static boolean statusFlag = false;

    /**
     * Blank final like the flags, so it must be assigned exactly once, in the static block, after
     * the flag it reads.
     */
    private static final int TIMEKEEPER_FIRE_TIME_IN_MILLIS;

    static {
        // This must stay ahead of the next-but-one line, because reading a blank final before it
        // is definitely assigned inside the initializer is a compile error.
        TIMEKEEPER_ENABLED = false;
        CLEAR_REFS = false;
        // Example: with the flag false, Math.max(0, 9) gives 9; with it true, Math.max(1, 9) still
        // gives 9, so the flag does not change this value.
        TIMEKEEPER_FIRE_TIME_IN_MILLIS = Math.max(TIMEKEEPER_ENABLED ? 1 : 0, 9);
    }

    /**
     * Hook that only reads each component that is set.
     */
    static void refreshHolders() {
        // Each block copies a non-null slot into a block-local variable that goes out of scope at
        // the closing brace, so the method's only work is fourteen null tests and reads.
        if (firstComponent != null) {
            FirstComponent component = firstComponent;
        }
        if (secondComponent != null) {
            SecondComponent component = secondComponent;
        }
        if (thirdComponent != null) {
            ThirdComponent component = thirdComponent;
        }
        if (fourthComponent != null) {
            FourthComponent component = fourthComponent;
        }
        if (fifthComponent != null) {
            FifthComponent component = fifthComponent;
        }
        if (sixthComponent != null) {
            SixthComponent component = sixthComponent;
        }
        if (seventhComponent != null) {
            SeventhComponent component = seventhComponent;
        }
        if (eighthComponent != null) {
            EighthComponent component = eighthComponent;
        }
        if (ninthComponent != null) {
            NinthComponent component = ninthComponent;
        }
        if (playlistItem != null) {
            PlaylistItem item = playlistItem;
        }
        if (eleventhComponent != null) {
            EleventhComponent component = eleventhComponent;
        }
        if (twelfthComponent != null) {
            TwelfthComponent component = twelfthComponent;
        }
        if (thirteenthComponent != null) {
            ThirteenthComponent component = thirteenthComponent;
        }
        if (fourteenthComponent != null) {
            FourteenthComponent component = fourteenthComponent;
        }
    }

    /**
     * Hook that only reads each component that is set.
     */
    static void reloadHolders() {
        // Same fourteen checks as refreshHolders, in the same order; no field is assigned, so the
        // state after a call equals the state before it.
        if (firstComponent != null) {
            FirstComponent component = firstComponent;
        }
        if (secondComponent != null) {
            SecondComponent component = secondComponent;
        }
        if (thirdComponent != null) {
            ThirdComponent component = thirdComponent;
        }
        if (fourthComponent != null) {
            FourthComponent component = fourthComponent;
        }
        if (fifthComponent != null) {
            FifthComponent component = fifthComponent;
        }
        if (sixthComponent != null) {
            SixthComponent component = sixthComponent;
        }
        if (seventhComponent != null) {
            SeventhComponent component = seventhComponent;
        }
        if (eighthComponent != null) {
            EighthComponent component = eighthComponent;
        }
        if (ninthComponent != null) {
            NinthComponent component = ninthComponent;
        }
        if (playlistItem != null) {
            PlaylistItem item = playlistItem;
        }
        if (eleventhComponent != null) {
            EleventhComponent component = eleventhComponent;
        }
        if (twelfthComponent != null) {
            TwelfthComponent component = twelfthComponent;
        }
        if (thirteenthComponent != null) {
            ThirteenthComponent component = thirteenthComponent;
        }
        if (fourteenthComponent != null) {
            FourteenthComponent component = fourteenthComponent;
        }
    }

    /**
     * Hook that only reads each component that is set.
     */
    static void clearHolders() {
        // Reads the slots exactly as refreshHolders does and assigns none of them, so a slot that
        // is set before this call is still set after it.
        if (firstComponent != null) {
            FirstComponent component = firstComponent;
        }
        if (secondComponent != null) {
            SecondComponent component = secondComponent;
        }
        if (thirdComponent != null) {
            ThirdComponent component = thirdComponent;
        }
        if (fourthComponent != null) {
            FourthComponent component = fourthComponent;
        }
        if (fifthComponent != null) {
            FifthComponent component = fifthComponent;
        }
        if (sixthComponent != null) {
            SixthComponent component = sixthComponent;
        }
        if (seventhComponent != null) {
            SeventhComponent component = seventhComponent;
        }
        if (eighthComponent != null) {
            EighthComponent component = eighthComponent;
        }
        if (ninthComponent != null) {
            NinthComponent component = ninthComponent;
        }
        if (playlistItem != null) {
            PlaylistItem item = playlistItem;
        }
        if (eleventhComponent != null) {
            EleventhComponent component = eleventhComponent;
        }
        if (twelfthComponent != null) {
            TwelfthComponent component = twelfthComponent;
        }
        if (thirteenthComponent != null) {
            ThirteenthComponent component = thirteenthComponent;
        }
        if (fourteenthComponent != null) {
            FourteenthComponent component = fourteenthComponent;
        }
    }

    /**
     * Hook that only reads each component that is set.
     */
    static void syncHolders() {
        // Body matches refreshHolders line for line: fourteen null tests, each followed by a read
        // into a discarded local.
        if (firstComponent != null) {
            FirstComponent component = firstComponent;
        }
        if (secondComponent != null) {
            SecondComponent component = secondComponent;
        }
        if (thirdComponent != null) {
            ThirdComponent component = thirdComponent;
        }
        if (fourthComponent != null) {
            FourthComponent component = fourthComponent;
        }
        if (fifthComponent != null) {
            FifthComponent component = fifthComponent;
        }
        if (sixthComponent != null) {
            SixthComponent component = sixthComponent;
        }
        if (seventhComponent != null) {
            SeventhComponent component = seventhComponent;
        }
        if (eighthComponent != null) {
            EighthComponent component = eighthComponent;
        }
        if (ninthComponent != null) {
            NinthComponent component = ninthComponent;
        }
        if (playlistItem != null) {
            PlaylistItem item = playlistItem;
        }
        if (eleventhComponent != null) {
            EleventhComponent component = eleventhComponent;
        }
        if (twelfthComponent != null) {
            TwelfthComponent component = twelfthComponent;
        }
        if (thirteenthComponent != null) {
            ThirteenthComponent component = thirteenthComponent;
        }
        if (fourteenthComponent != null) {
            FourteenthComponent component = fourteenthComponent;
        }
    }

    /**
     * Hook that only reads each component that is set.
     */
    static void checkHolders() {
        // Fifth copy of the same body; adding or removing a slot means editing all five hooks to
        // keep them matching.
        if (firstComponent != null) {
            FirstComponent component = firstComponent;
        }
        if (secondComponent != null) {
            SecondComponent component = secondComponent;
        }
        if (thirdComponent != null) {
            ThirdComponent component = thirdComponent;
        }
        if (fourthComponent != null) {
            FourthComponent component = fourthComponent;
        }
        if (fifthComponent != null) {
            FifthComponent component = fifthComponent;
        }
        if (sixthComponent != null) {
            SixthComponent component = sixthComponent;
        }
        if (seventhComponent != null) {
            SeventhComponent component = seventhComponent;
        }
        if (eighthComponent != null) {
            EighthComponent component = eighthComponent;
        }
        if (ninthComponent != null) {
            NinthComponent component = ninthComponent;
        }
        if (playlistItem != null) {
            PlaylistItem item = playlistItem;
        }
        if (eleventhComponent != null) {
            EleventhComponent component = eleventhComponent;
        }
        if (twelfthComponent != null) {
            TwelfthComponent component = twelfthComponent;
        }
        if (thirteenthComponent != null) {
            ThirteenthComponent component = thirteenthComponent;
        }
        if (fourteenthComponent != null) {
            FourteenthComponent component = fourteenthComponent;
        }
    }

    /**
     * Empty body: a call reads and writes nothing and returns at once.
     */
    static void emptyHook() {
    }
}
