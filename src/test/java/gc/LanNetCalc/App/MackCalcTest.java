/*
 * Checks MackCalc's mask strings for host and subnet counts, and the prefix and capacity it
 * derives from a mask, using plain JUnit with no Android runtime.
 */
package gc.LanNetCalc.App;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MackCalcTest {

	private final MackCalc js = new MackCalc();

	@Test
	public void hostCountMaskAcrossTheOctets() {
		assertEquals("255.255.254.0", js.GetSubnetMack_zjs(298));
		assertEquals("255.254.0.0", js.GetSubnetMack_zjs(70000));
		assertEquals("254.0.0.0", js.GetSubnetMack_zjs(20000000));
	}

	@Test
	public void subnetCountMask() {
		assertEquals("255.255.255.128", js.GetSubnetMack_zws(0));
		assertEquals("255.255.255.252", js.GetSubnetMack_zws(62));
	}

	@Test
	public void prefixAndCapacityOfAMask() {
		assertEquals(7, js.SubnetMackNumS("254.0.0.0"));
		assertEquals(33554432, js.pcCounts("254.0.0.0"));
	}
}
