/*
 * Declares the rule persistence calls: an insert that returns an id, reads of enabled rules and of
 * rules with details, an update, and disabling or deleting by id.
 */
package com.brivotra.autoprofiles.database;

import com.brivotra.autoprofiles.models.FullRule;
import com.brivotra.autoprofiles.models.Rule;

import java.util.List;

/**
 * Data Access Object for Rule entity.
 */
public interface RuleDao {

    long insert(Rule rule);

    List<Rule> getEnabledRules();

    List<FullRule> getAllRulesWithDetails();

    void update(Rule rule);

    void disableById(long id);

    void deleteById(long id);
}
