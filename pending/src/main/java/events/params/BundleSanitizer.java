package events.params;

import alex.errors.ValidationException;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import sdk.stats.core.report.EventReporter;

import java.util.List;

import org.json.JSONArray;

@SuppressLint("LongLogTag")
public class BundleSanitizer {
	public static boolean putTypedValue(String channel, String key, Object value, Bundle target, Bundle source) {
		if (key.startsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
			return true;
		}
        if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
			if (sdk.analytics.core.types.ValueTypes.isString(value)) {
                target.remove(key);
                target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                target.remove(key);
                target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), null);
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isIntegral(value)) {
                target.remove(key);
                if (value instanceof Integer) {
                    target.putInt(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    target.putLong(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Long) value);
                }
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isFloating(value)) {
                target.remove(key);
                if (value instanceof Double) {
                    target.putDouble(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    target.putFloat(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Float) value);
                }
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isBoolean(value)) {
                target.remove(key);
                target.putBoolean(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Boolean) value);
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            List<String> list = source.getStringArrayList(key);
            JSONArray badArray = new JSONArray();
			if (list == null) {
				target.remove(key);
				target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), null);
				return true;
			} else {
				int size = list.size();
				for (int i = 0; i < size; i++) {
					String item = list.get(i);
					if (truncateListItem(channel, key, i, item, list)) {
						badArray.put(item);
					}
				}
			}
			if (sdk.analytics.core.types.ValueTypes.isStringList(value)) {
				target.remove(key);
				target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), badArray.toString());
				return true;
			} else if (value == null) {
				target.remove(key);
				target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), null);
				return true;
			}
		}

		EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
        return false;
    }

	public static boolean truncateListItem(String channel, String key, int i, String item, List<String> list) {
		if (item == null) {
			EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
			return false;
		}
		int len = item.length();
		int maxLength = 1024;
		if (len > maxLength) {
			EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
			String head = item.substring(0, 50);
			String sep = sdk.core.module.main.common.StringDecoder.decode("");
			String tocken = sdk.core.module.main.common.StringDecoder.decode("");
			String raw = sdk.core.module.main.common.StringDecoder.decode("");
			String tail = raw + len;
			list.set(i, head + sep + tocken + tail);
		}
		return true;
	}

	public static boolean validateKey(String channel, String key, Object value, String sep) {
		if (TextUtils.isEmpty(key)) {
			EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sep);
			return false;
		}
		int len = key.length();
		int maxLength = 60;
		if (len > maxLength) {
			throw new ValidationException(channel + sdk.core.module.main.common.StringDecoder.decode("") + key
					+ sdk.core.module.main.common.StringDecoder.decode("") + sdk.core.module.main.common.StringDecoder.decode("") + len);
		}
		return true;
	}

	public static boolean truncateStringValue(String channel, int col, String key, Object value, Bundle target, boolean strict) {
		if (value != null && !isSupportedValue(value)) {
			return false;
		}
		if (!storeValue(channel, col, key, value, target)) {
			return false;
		}
		if (value instanceof String) {
			StringBuilder builder;
			String head;
			String sep = sdk.core.module.main.common.StringDecoder.decode("");
			String tocken = sdk.core.module.main.common.StringDecoder.decode("");
			String raw = sdk.core.module.main.common.StringDecoder.decode("");
			String stringValue = (String) value;
			int len = stringValue.length();

			if (strict) {
                int maxLength = 1024*10;
                if (len <= maxLength) return true;
				EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
                head = key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length());
                builder = new StringBuilder();
            } else {
                int maxLength = 1024;
                if (len <= maxLength) return true;
				EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
                head = key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length());
                builder = new StringBuilder();
            }
			String tail = raw + len;
			target.putString(head, builder.append(stringValue.substring(0, 50)).append(sep).append(tocken).append(tail).toString());
		}
		return true;
	}

	public static boolean sanitizeValue(String channel, int col, String key, Object value, Bundle target, boolean strict) {
		return validateKey(channel, key, value, sdk.core.module.main.common.StringDecoder.decode(""))
				&& truncateStringValue(channel, col, key, value, target, strict);
	}

	public static boolean storeValue(String channel, int col, String key, Object value, Bundle target) {
		if (key.startsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
			return true;
		}

        if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
			if (sdk.analytics.core.types.ValueTypes.isString(value)) {
                target.remove(key);
                target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (String) value);
                return true;
            } else if (value == null) {
                target.remove(key);
                target.putString(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), null);
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isIntegral(value)) {
                target.remove(key);
                if (value instanceof Integer) {
                    target.putInt(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Integer) value);
                } else if (value instanceof Long) {
                    target.putLong(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Long) value);
                }
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isFloating(value)) {
                target.remove(key);
                if (value instanceof Double) {
                    target.putDouble(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Double) value);
                } else if (value instanceof Float) {
                    target.putFloat(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Float) value);
                }
                return true;
            }
        } else if (key.endsWith(sdk.core.module.main.common.StringDecoder.decode(""))) {
            if (sdk.analytics.core.types.ValueTypes.isBoolean(value)) {
                target.remove(key);
                target.putBoolean(key.substring(0, key.length() - sdk.core.module.main.common.StringDecoder.decode("").length()), (Boolean) value);
                return true;
            }
        }

		EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
        return false;
    }

	public static boolean sanitizeEntry(String channel, String key, Object value, Bundle target, Bundle source) {
		if (!putTypedValue(channel, key, value, target, source)) {
			return false;
		}
		int maxLength = 1024;
		if (value instanceof String) {
			String stringValue = (String) value;
			int len = stringValue.length();
			if (len > maxLength) {
				EventReporter.reportEntryIssue(channel, key, sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""), sdk.core.module.main.common.StringDecoder.decode(""));
                String head = stringValue.substring(0, 50);
				String sep = sdk.core.module.main.common.StringDecoder.decode("");
				String tocken = sdk.core.module.main.common.StringDecoder.decode("");
				String raw = sdk.core.module.main.common.StringDecoder.decode("");
				String tail = raw + len;
			    target.putString(key, head + sep + tocken + tail);
            }
        }
        return true;
    }

	public static boolean validateAndSanitizeEntry(String channel, String key, Object value, Bundle target, Bundle source) {
		return validateKey(channel, key, value, sdk.core.module.main.common.StringDecoder.decode(""))
				&& sanitizeEntry(channel, key, value, target, source);
	}

	public static boolean isSupportedValue(Object value) {
		if (value instanceof Number) {
			return true;
		} else if (value instanceof String) {
			return true;
		} else if (value instanceof Boolean) {
			return true;
		}

		return false;
    }
}
