/*
 * Evaluates small template strings against a flat parameter map whose keys carry a "config.",
 * "context." or "data." prefix, as combineMaps builds it. parse tries a ternary first, then a
 * fallback selector, and otherwise treats the whole string as an expression. Conditions go through
 * evaluateCondition. Output text goes through evaluateExpression, which swaps each {prefix.key}
 * placeholder for the parameter's string form.
 */
package com.galsavio.android.uvp.common.tracking

object ConfigParser {
  private val ternaryRegex = Regex("(.+) \\? (.*) : (.*)")
  /**
   * Matches both " | " and " || " as the fallback separator.
   */
  private val selectorRegex = Regex("(.+) (?:\\||\\|\\|) (.+)")
  /**
   * The greedy left group splits at the last operator, so "{data.a} && {data.b} || {data.c}" is
   * evaluated as ({data.a} && {data.b}) || {data.c}.
   */
  private val boolOpRegex = Regex("(.+) (&&|\\|\\|) (.+)")
  /**
   * Group 1 is the prefixed key, for example "data.id" from "{data.id}", and is used directly as
   * the parameters key.
   */
  val varRegex = Regex("\\{((?:data|config|context)\\.\\w+)\\}")

  @JvmStatic
  @Deprecated(
    level = DeprecationLevel.WARNING,
    message = "would like to move away from manually splitting maps and having to recombine"
  )
  /**
   * The prefixes keep equal keys from overwriting each other: "id" in config and in data becomes
   * "config.id" and "data.id".
   */
  fun combineMaps(
    config: Map<String, Any>,
    context: Map<String, Any>,
    data: Map<String, Any>
  ): HashMap<String, Any> {
    val parameters = hashMapOf<String, Any>()
    parameters.putAll(config.mapKeys { entry -> "config.${entry.key}" })
    parameters.putAll(context.mapKeys { entry -> "context.${entry.key}" })
    parameters.putAll(data.mapKeys { entry -> "data.${entry.key}" })
    return parameters
  }

  @JvmStatic
  @Throws(ConfigParserException::class)
  fun parse(str: String, parameters: HashMap<String, Any>): Any? {
    // The ternary is checked before the selector, so a string matching both is always treated as a
    // ternary.
    ternaryRegex.find(str)?.also { match ->
      val (cond, exprT, exprF) = match.destructured
      return if (evaluateCondition(cond, parameters)) {
        evaluateExpression(exprT, parameters)
      } else evaluateExpression(exprF, parameters)
    }
    selectorRegex.find(str)?.also { match ->
      val (cond, expr) = match.destructured
      varRegex.find(cond)?.also { dataRefMatch ->
        val (dataKey) = dataRefMatch.destructured
        val dataValue = parameters[dataKey]
        // Returns the stored object itself rather than its string form; only a missing key falls
        // through to the right-hand expression.
        return if (dataValue != null) dataValue else evaluateExpression(expr, parameters)
      } ?: return evaluateExpression(expr, parameters)
    }
    return evaluateExpression(str, parameters)
  }

  @Throws(ConfigParserException::class)
  private fun evaluateCondition(condition: String, parameters: HashMap<String, Any>): Boolean {
    boolOpRegex.find(condition)?.also { match ->
      val (condStr1, op, condStr2) = match.destructured
      return when (op) {
        "&&" -> evaluateCondition(
          condStr1,
          parameters
        ) && evaluateCondition(condStr2, parameters)
        "||" -> evaluateCondition(
          condStr1,
          parameters
        ) || evaluateCondition(condStr2, parameters)
        else -> throw ConfigParserException("invalid boolean operator: '$op'")
      }
    }
    // Only the first placeholder in the condition is read, and a condition without any placeholder
    // is rejected.
    val varRefMatch = varRegex.find(condition)
      ?: throw ConfigParserException("invalid condition: '$condition'")
    val (conditionKey) = varRefMatch.destructured
    // only booleans and "true" strings (case-insensitive) count as true
    return when (val conditionValue = parameters[conditionKey]) {
      is Boolean -> conditionValue
      is String -> "true".equals(conditionValue, true)
      else -> false
    }
  }

  private fun evaluateExpression(expression: String, parameters: HashMap<String, Any>): Any? {
    // An empty branch, such as the false side of "{data.a} ? x : ", yields "", while placeholders
    // that all resolve to nothing yield null below.
    if (expression.isEmpty()) return ""
    var evaluated = expression
    varRegex.findAll(expression).distinctBy { matchResult -> matchResult.groupValues[1] }
      .forEach { match ->
        val (key) = match.destructured
        evaluated = if (parameters.containsKey(key))
          // Keys missing from parameters are replaced with "".
          evaluated.replace(match.value, "${parameters[key]}")
        else
          evaluated.replace(match.value, "")
      }
    return if (evaluated.isNotEmpty()) evaluated else null
  }
}
