/*
 * Wraps an exp4j expression in x and t. The player's text is first rewritten by toExpression:
 * decimal commas become points, spaces are dropped and |...| becomes abs(...). The result is then
 * built, validated and evaluated once at x = 0, t = 0. getY sets both variables on the one shared
 * Expression before each evaluation, so a single instance must not be evaluated from two threads
 * at once.
 */
package com.badlogic.gdx.baby.game;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;

/**
 * A function of x and the time t (in seconds), as the player types it: "," is the decimal point
 * and |a| is abs(a). The constructor throws an IllegalArgumentException with the reason when the
 * string is no function.
 */
public class BabyGraphFunction {

	private final Expression expression;
	private final boolean bTime;

	public BabyGraphFunction(String function) {
		if (function == null || function.trim().length() == 0) {
			throw new IllegalArgumentException("Empty function");
		}
		expression = new ExpressionBuilder(toExpression(function)).variables("x", "t").build();
		// false: the variables need not have values yet, since getY sets them.
		ValidationResult result = expression.validate(false);
		if (!result.isValid()) {
			throw new IllegalArgumentException(result.getErrors().get(0));
		}
		// Lets the game skip the time preview for a graph that does not use t.
		bTime = expression.getVariableNames().contains("t");
		// Trial evaluation at the origin; an ArithmeticException there only yields NaN and does
		// not reject the function.
		getY(0, 0);
	}

	/**
	 * NaN where the function has no value, e.g. a division by zero.
	 */
	public double getY(double x, double t) {
		try {
			return expression.setVariable("x", x).setVariable("t", t).evaluate();
		} catch (ArithmeticException e) {
			return Double.NaN;
		}
	}

	public boolean isTime() {
		return bTime;
	}

	/**
	 * A "|" opens an abs( at the start, after an operator, a "(" or another opening "|", and
	 * closes it elsewhere.
	 */
	static String toExpression(String function) {
		StringBuilder result = new StringBuilder();
		int open = 0;
		char last = 0;
		boolean lastOpened = false;
		for (char c : function.replace(',', '.').toCharArray()) {
			if (c == ' ') {
				continue;
			}
			if (c == '|') {
				// Example: "|x-|t||" becomes "abs(x-abs(t))": the first bar opens at the start,
				// the second follows "-" and opens, the third follows "t" and closes, and the
				// fourth follows a closing bar and closes.
				boolean opens = open == 0 || last == 0 || lastOpened || "+-*/^%(".indexOf(last) >= 0;
				result.append(opens ? "abs(" : ")");
				open += opens ? 1 : -1;
				lastOpened = opens;
			} else {
				result.append(c);
				lastOpened = false;
			}
			// last keeps the original character, so for a bar that follows a bar, lastOpened
			// decides.
			last = c;
		}
		return result.toString();
	}

}
