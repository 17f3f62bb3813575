/*
 * Converts host or subnet counts to IPv4 masks: the count's bit length sets how many mask bits are
 * set or cleared in an eight-char array, which is parsed back to a decimal octet. The last two
 * methods read a mask back to its prefix and block size.
 */
package gc.LanNetCalc.App;

import java.math.BigInteger;

public class MackCalc 
{
	//1.定义辅助方法 -----------------------------START----------
	
	//实现基本数制的转换： 从十进制转为二进制数据
	private String sjztorjz(int nums)
	{
		return Integer.toBinaryString(nums);  //返回二进制的字符串表示形式。 
	}
	
	//实现基本数制的转换： 从二进制转换成十进制数据
	//使用BigInteger按二进制解析字符串。
	private String rjztosjz(String rjznum)
	{
		return new BigInteger(rjznum, 2).toString();
	}
	
	//1.定义辅助方法-------------------------------END----------
	
	
	
	//2.定义基本的计算方法---------------------------START----------
	//获得整个掩码数值方法一、给定2到64之间的子网个数来计算相应的掩码
	public String GetSubnetMack_zws(int nums)
	{
		// nums must stay below 256, or the loop writes past the eight chars; the activity passes
		// 1..63. For example, 2 is "10", giving 11000000, which is 255.255.255.192.
		int s=sjztorjz(nums).length();
		char[] returnmackd=("00000000").toCharArray();
		for(int i=0;i<s;i++)
		{
			returnmackd[i]='1';
		}
		return "255.255.255."+rjztosjz(String.valueOf(returnmackd));
	}

		
	
	//获得整个掩码数值方法二、给定子网容量来计算相应的掩码
	public String GetSubnetMack_zjs(int nums)
	{
		String  returnmackS="";
		char[] returnmackd="11111111".toCharArray();
		int i=7,j=1,s;
		// The bit length is the number of host bits. Under 8, only the last octet changes;
		// otherwise j counts how many octets from the right the partial octet sits. For example,
		// 501 has nine bits, so s becomes 1 and j is 1, giving 255.255.254.0.
		s=sjztorjz(nums).length();
		if(s<8)
		{
			while(s>0)
			{
				returnmackd[i]='0';
				i--;
				s--;
			}
			returnmackS="255.255.255."+rjztosjz(String.valueOf(returnmackd));
			return returnmackS;
		}
		else
		{
			s-=8;
			while(s>8)
			{
				s-=8;
				j++;
			}
			while(s>0)
			{
				returnmackd[i]='0';
				i--;
				s--;
			}
			switch(j)
			{
			case 1: returnmackS="255.255."+rjztosjz(String.valueOf(returnmackd))+".0";break;
			case 2: returnmackS="255."+rjztosjz(String.valueOf(returnmackd))+".0.0"; break;
			case 3: returnmackS=rjztosjz(String.valueOf(returnmackd))+".0.0.0"; break;
			}
			return returnmackS;
		}
   }
	
	
	
	//3.通过掩码字符串，获得掩码对应的子网最大数量以及实际容量
	//这个函数作用：返回掩码二进制串中第一个0的位置，即掩码的前缀长度
	public int SubnetMackNumS(String mackStr)
	{
		int i;
		String[] S=mackStr.split("\\.");
		String tmp="";
		for(i=0;i<S.length ;i++)
		{
			// An octet of 255 yields exactly eight ones, so the first 0 in the joined string lands
			// at the prefix length even though the other octets are unpadded. A mask with no 0
			// gives -1.
			tmp+=sjztorjz(Integer.parseInt(S[i]));
		}
		return tmp.indexOf("0");
	}
	
	public int pcCounts(String mackStr)
	{
		int numss=0;
		int i;
		String[] S=mackStr.split("\\.");
		String tmp="";
		int rcount=2;
		for(i=0;i<S.length ;i++)
		{
			tmp+=sjztorjz(Integer.parseInt(S[i]));
		}
		
		numss=32-tmp.indexOf("0");
		for(i=0;i<numss-1;i++)
		{
			rcount*=2;
		}
		return rcount;
	}

}
