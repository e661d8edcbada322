package events.params;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import sdk.stats.core.report.ChannelInfoProxy;
import sdk.stats.core.report.ConfigCache;
import sdk.stats.core.report.EventReporter;
import sdk.core.api.SdkFacade;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SanitizerRules {

	static {
		new SparseArray<>();
	}

	public static boolean sanitizeDefaultEntry(String key, Object value, Bundle target, Bundle source) {
		return BundleSanitizer.validateAndSanitizeEntry(toKeyString(-1), key, value, target, source);

	}

	/**
	 * to key string
	 */
	public static String toKeyString(int msgCode) {
		return String.valueOf(msgCode);
	}

	/**
	 * check if language or region is empty
	 */
	public static boolean isEmptyPair(ChannelInfoProxy param) {
		String language = param.getLanguage();
		String region = param.getRegion();
		if (TextUtils.isEmpty(language)) {
			return true;
		} else if (TextUtils.isEmpty(region)) {
			return true;
		}

		return false;
	}

	public static boolean sanitizeValueFor(int msgCode, String entry, Object value, Bundle param, boolean strict) {
		return BundleSanitizer.sanitizeValue(toKeyString(msgCode), msgCode, entry, value, param, strict);
	}

	/**
	 * Only positive odd codes are accepted.
	 */
	public static boolean validateBundle(int msgCode, Bundle param) {
		if (msgCode <= 0 || msgCode % 2 == 0) {
			EventReporter.reportEntryIssue(toKeyString(msgCode), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
			return false;
		} else if (param == null) {
			return isCodeAllowed(msgCode);
		} else if (param.size() > 60) {
			EventReporter.reportEntryIssue(toKeyString(msgCode), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
			return false;
		} else {
			Set<String> keys = new HashSet<>(param.keySet());
			boolean strict = isSpecialCode(msgCode);
			Iterator<String> it = keys.iterator();
			while (it.hasNext()) {
				String item = it.next();
				if (!sanitizeValueFor(msgCode, item, param.get(item), param, strict)) {
					return false;
				}
			}
		}

		return isCodeAllowed(msgCode);
	}

	// level 0 allows all codes, level 1 only the listed ones, level 2 none
	public static boolean isCodeAllowed(int msgCode) {
		int enforceLevel = ConfigCache.getEnforceLevel(SdkFacade.getContext());
		if (enforceLevel == 0) {
			return true;
		} else if (enforceLevel == 1) {
			boolean allow = msgCode == 67301493 ||
					msgCode == 84040821 ||
					msgCode == 84019829 ||
					msgCode == 84072309 ||
					msgCode == 67297141 ||
					msgCode == 67301749;
			return allow;
		} else if (enforceLevel == 2) {
			return false;
		}

		return true;
	}

	public static boolean checkPairConsistency(ChannelInfoProxy pair) {
		if (isEmptyPair(pair)) {
			return true;
		}
		String language = pair.getLanguage();
		String region = pair.getRegion();

		boolean inls = TextUtils.isEmpty(language) || language.equalsIgnoreCase(sdk.core.module.main.common.StringDecoder.decode(""));
		boolean inrs = TextUtils.isEmpty(region) || region.equalsIgnoreCase(sdk.core.module.main.common.StringDecoder.decode(""));
		boolean pair_issue = (!inls && !inrs) && language.equals(region);
		if (pair_issue) {
			throw new IllegalArgumentException(sdk.core.module.main.common.StringDecoder.decode(""));
		}

		return false;
	}

	public static boolean isSpecialCode(int msgCode) {
		if (msgCode == 84047221) {
			return true;
		}

		return false;
	}
}
