package unit;

/**
 * Identity of a game object: what it is (iD), its role (iDR) and its particular kind (iDP).
 */
public class ID {
	public String iD;
	public String iDR;
	public String iDP;
	
	public ID(String iD, String iDR, String iDP) {
		this.iD = iD;
		this.iDR = iDR;
		this.iDP = iDP;
	}
}
