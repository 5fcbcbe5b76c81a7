package app.solrirex.address;

import ka.c_2;

/**
 * Adds no members of its own beyond what c_2.a_2 declares.
 */
public final class EmptyActionCallback implements c_2.a_2 {}
