package compat.util;

/** Marker type for a text direction heuristic. */
public interface BidiOptions {}
