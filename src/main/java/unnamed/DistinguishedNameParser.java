package unnamed;

import javax.security.auth.x500.X500Principal;

/**
 * A distinguished name (DN) parser.
 */
public class DistinguishedNameParser {

	/**
	 * The original DN.
	 */
	public final String dnString;
	/**
	 * DN length.
	 */
	public final int dnLength;
	/**
	 * Next char to be parsed.
	 */
	public int cursor;

	/**
	 * Start index of the current attribute key.
	 */
	public int keyStart;
	
	/**
	 * End index of the current attribute key.
	 */
	public int keyEnd;
	
	/*
	name ::= <empty> | <nameComponent> | <nameComponent> "," <name>   

	nameComponent ::= <attributeTypeAndValue> | <attributeTypeAndValue> "+" <nameComponent>   

	attributeTypeAndValue ::= <attributeType> "=" <attributeValue>   

	attributeType ::= <oid> | <keyword>   

	attributeValue ::= <string> | "#" <hex>   

	string ::=  <stringPart> | <stringPart> <string> | QUOTATION <stringPart> QUOTATION | QUOTATION <stringPart> QUOTATION <string>

	stringPart ::= <non-special> | <stringChar> | <pair>

	<non-special> ::= Any character except <special>, "\\", QUOTATION, or null.   

	special ::= "," |  "=" | "+" | "<" | ">" | "#" | ";"   

	pair ::= "\\" special | "\\" "\\" | "\\" QUOTATION | "\\" hex hex | "\\" stringChar

	stringChar ::= <non-special> | special | ";"

	<hex> ::= <hexpair> | <hexpair> <hex>   

	<hexpair> ::= <hexchar> <hexchar>   

	<hexchar> ::= One of the following:  "0", "1", "2", "3", "4", "5",  "6", "7", "8", "9", "a", "b", "c", "d", "e", "f", "A", "B", "C", "D", "E", or "F".   

	<oid> ::= <digitstring> | <digitstring> "." <oid>   

	<digitstring> ::= <digit> |  <digit> <digitstring> 

	<digit> ::= One of the following 10 characters: "0", "1", "2", "3", "4", "5", "6", "7", "8", or "9".  

	<keyword> ::= <keychar> | <keychar> <keychar>   

	<keychar> ::= One of the following 52 characters: "a", "b",  "c", "d", "e", "f",  "g", "h", "i", "j",  "k", "l", "m",  "n", "o", "p",  "q", "r", "s",  "t", "u", "v",  "w", "x", "y",  "z", "A", "B",  "C", "D", "E",  "F", "G", "H",  "I", "J", "K",  "L", "M", "N",  "O", "P", "Q",  "R", "S", "T",  "U", "V", "W",  "X", "Y", "Z".

	<char> ::= Any character except "," "=" "<" ">" "#" or "+"   

	*/

	public int mark;

	/**
	 * Characters of the DN.
	 */
	public char[] chars;


	/**
	 * Works on the RFC 2253 form of the name. chars is not set here and must be assigned before
	 * any parsing method runs.
	 */
	public DistinguishedNameParser(X500Principal principal) {
		this.dnString = principal.getName(X500Principal.RFC2253);
		this.dnLength = dnString.length();
	}

	/**
	 * Decodes the 2 hex chars at index 'i' and 'i + 1' and returns a byte 
	 * using them. Returned byte is represented by a 32-bit 
	 * value where 24 high order bits are equal to 0. 
	 */
	public final int decodeHexByte(int i) {
		int b, hi, lo;

		// Needs both i and i + 1 inside the DN.
		if ((i + 1) >= dnLength)
			throw new IllegalStateException("Malformed DN: " + dnString);

		hi = chars[i];
		if (hi >= '0' && hi <= '9')
			hi = hi - '0';
		else if (hi >= 'a' && hi <= 'f')
			hi = hi - 'a' + 10;
		else if (hi >= 'A' && hi <= 'F')
			hi = hi - 'A' + 10;
		else
			throw new IllegalStateException("Malformed DN: " + dnString);
		lo = chars[i + 1];
		if (lo >= '0' && lo <= '9')
			lo = lo - '0';
		else if (lo >= 'a' && lo <= 'f')
			lo = lo - 'a' + 10;
		else if (lo >= 'A' && lo <= 'F')
			lo = lo - 'A' + 10;
		else
			throw new IllegalStateException("Malformed DN: " + dnString);
		// For example, "4A" gives 4 * 16 + 10 = 74.
		b = (hi << 4) + lo;

		return b;
	}

	/**
	 * Reads the character after a backslash; hex escapes are decoded
	 * as UTF-8, '?' is returned for invalid sequences.
	 */
	public final char readEscapedChar() {
		char res = '?';
		int i, j;

		// Moves past the backslash; a backslash ending the DN throws.
		if (++cursor == dnLength) {
			throw new IllegalStateException("Unexpected end of DN: " + dnString);
		}
		switch (chars[cursor]) {
			case ',' :
			case '+' :
			case '=' :
			case ';' :
			case '\"' :
			case '<' :
			case '>' :
			case ' ' :
			case '\\' :
			case '*' :
			case '%' :
			case '_' :
			case '#' :
				// Escaped special characters are returned as they are.
				res = chars[cursor];
				break;
			default :
				// Otherwise two hex digits are expected; cursor ends on the second one.
				j = decodeHexByte(cursor);
				cursor++;
				// Values below 128 are single bytes. Lead bytes 192–223, 224–239 and 240–247 take
				// 1, 2 and 3 continuation bytes and keep 5, 4 and 3 low bits. Any other value
				// yields '?'.
				if (j < 128)
					res = (char) j;
				else if (j >= 192 && j <= 247) {
					// FIXME doesn't work with surrogates
					if (j <= 223) {
						i = 1;
						j &= 31;
					} else if (j <= 239) {
						i = 2;
						j &= 15;
					} else {
						i = 3;
						j &= 7;
					}
					for (int k = 0; k < i; k++) {
						// Each continuation must be another "\XX" with the top bits 10. Otherwise
						// '?' is returned with cursor already advanced. Example: "\C3\A9" gives (3
						// << 6) + 0x29 = 0xE9.
						if (++cursor == dnLength || chars[cursor] != '\\')
							return res;
						cursor++;
						int v = decodeHexByte(cursor);
						cursor++;
						if ((v & 0xc0) != 0x80)
							return res;
						j = (j << 6) + (v & 0x3f);
					}
					res = (char) j;
				}
		}
		return res;
	}

	/**
	 * Returns null once only spaces remain. Otherwise sets keyStart and keyEnd and leaves cursor
	 * on the first non-space after '='.
	 */
	public final String nextAttributeKey() {
		while (cursor < dnLength && chars[cursor] == ' ')
			cursor++;
		if (cursor == dnLength)
			return null;

		// store begin of the key
		keyStart = cursor; 

		// The first key character is taken without checking; the key ends at '=' or a space.
		for(cursor++; cursor < dnLength && chars[cursor] != '=' && chars[cursor] != ' '; cursor++) {
		}
		if (cursor >= dnLength)
			throw new IllegalStateException("Unexpected end of DN: " + dnString);

		// store end of the key
		keyEnd = cursor; 

		// Allows spaces between the key and '='.
		if (chars[cursor] == ' ') {
			while (cursor < dnLength && chars[cursor] != '=' && chars[cursor] == ' ')
				cursor++;
			if (chars[cursor] != '=' || cursor == dnLength)
				throw new IllegalStateException("Unexpected end of DN: " + dnString);
		}
		cursor++;

		while (cursor < dnLength && chars[cursor] == ' ')
			cursor++;

		// skip an "OID." prefix of the key
		if((( keyEnd - keyStart) > 4) &&
			(chars[keyStart + 3] == '.') &&
			(chars[keyStart] == 'O' || chars[keyStart] == 'o') &&
			(chars[keyStart + 1] == 'I' || chars[keyStart + 1] == 'i') &&
			(chars[keyStart + 2] == 'D' || chars[keyStart + 2] == 'd')) 
		{
			keyStart +=4;
		}

		return new String(chars, keyStart, keyEnd - keyStart);
	}

}
