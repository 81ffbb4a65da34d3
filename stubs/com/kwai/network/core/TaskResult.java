// Stand-in for the Kwai ad SDK's trigger task result.
package com.kwai.network.core;

public class TaskResult {
}
