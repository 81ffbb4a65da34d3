/*
 * Evaluates a condition trigger's logic groups in order, runs the action of the first group whose
 * combined conditions hold, and then marks the task complete. Each condition is checked either
 * against the native loader's string params or against the variable store's values. Both
 * evaluators fold it into the running result using the group's operator type.
 */
package com.kwai.network.core;

import androidx.annotation.NonNull;

import java.util.Map;

public class ConditionTriggerTask extends AdTaskHolder<ConditionTrigger> {
    @NonNull
    public final ConditionTrigger trigger;

    public ConditionTriggerTask(@NonNull TaskContext context, @NonNull Map<Integer, TaskResult> dependencies, @NonNull ConditionTrigger task) {
        super(context, dependencies, task);
        this.trigger = task;
    }

    @Override
    public void onTrigger() {
        // A trigger event calls reset instead of evaluating the groups here.
        reset();
    }

    @Override
    public boolean execute() {
        AdLog.info("ADBrowserLogger", LogText.of("触发器将要执行了execute 触发器类型：ADConditionTrigger 触发器key: ")
                .append(key()).toString());
        LogicGroup[] groups = this.trigger.groups;
        // With no groups nothing can fire, so complete is not called.
        if (groups == null) {
            return false;
        }

        TaskContext taskContext = this.context;
        AtNativeLoader nativeLoader = taskContext.nativeLoader;
        VariableStore store = taskContext.store;
        Map<String, String> params = nativeLoader.params;
        Map<Integer, Variable> values = store.values;
        for (LogicGroup group : groups) {
            Boolean result = null;
            if (group.action != null && group.conditions != null) {
                int operator = group.type;
                // operator 1 combines conditions with OR, so it starts from false
                boolean result1 = operator != 1;
                LogicCondition[] conditions = group.conditions;
                for (final LogicCondition condition : conditions) {
                    AdInitCallback c = condition.callback;
                    Variable v = condition.variable;
                    // A condition must name exactly one source; one with both or neither is logged
                    // and skipped without changing the result.
                    if (c != null || v != null) {
                        if (c != null && v != null) {
                            AdLog.warn("ADBrowserLogger", "LogicOperator 条件和变量都不为空，两者只能有一个不为空");
                            continue;
                        }
                        if (c != null) {
                            result1 = nativeLoader.evaluateParam(params, operator, result1, condition);
                        }
                        if (v != null) {
                            result1 = store.evaluateVariable(values, operator, result1, condition);
                        }
                    } else {
                        AdLog.warn("ADBrowserLogger", "LogicOperator 条件和变量都为空");
                    }
                }

                // operator 3 negates the combined result
                if (operator == 3) {
                    result1 = !result1;
                }
                result = result1;
            } else {
                AdLog.warn("ADBrowserLogger", "LogicOperator 逻辑单元组或执行Action为空");
            }

            // A group with a null action or null conditions leaves result null and is skipped;
            // only the first true group runs, and false is returned if none does.
            if (result != null && result) {
                runAction(group.action);
                complete();
                return true;
            }
        }

        return false;
    }
}
