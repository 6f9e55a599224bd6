/*
 * Orders contacts by their sort key: "@" comes before every other key, "#" after every other key,
 * and the rest follow String.compareTo, so "@" < "A" < "Z" < "#". The keys must be non-null.
 */
package info.valmelin.zssc.model.util;

import info.valmelin.zssc.model.Contacts;

import java.util.Comparator;

/**
 * 对好友进行排序
 * @see String#compareTo(String)
 */
public class PinYinComparator implements Comparator<Contacts> {

	public int compare(Contacts o1, Contacts o2) {
		if (o1.getSort().equals(o2.getSort())) {
			return 0;
		}
		/*item以“@”或“#”开头时，不需要调用比较函数，直接返回一个固定结果 */
		else if (o1.getSort().equals("@")  ||  o2.getSort().equals("#")) {
			return -1;
		}
		// 所有item以“#”开头时，不需要调用比较函数，直接返回一个固定结果
		else if (o1.getSort().equals("#")  ||  o2.getSort().equals("@")) {
			return 1;
		}
		/**返回-1，待比较数排在参考数左边
		 * 返回0，待比较数等于参考数
		 * 返回1，待比较数排在参考数右边
		 * */
		else {
			return o1.getSort().compareTo(o2.getSort());
		}
	}

}
