/*
 * Pairs one rule with the profile row joined to it; getAllRulesWithDetails builds one per cursor
 * row, and both references are fixed at construction.
 */
package com.brivotra.autoprofiles.models;

/**
 * A rule with the profile that it names, or null where no such profile exists.
 */
public class FullRule {

    private final Rule rule;
    private final Profile profile;

    public FullRule(Rule rule, Profile profile) {
        this.rule = rule;
        this.profile = profile;
    }

    public Rule getRule() {
        return rule;
    }

    public Profile getProfile() {
        return profile;
    }
}
